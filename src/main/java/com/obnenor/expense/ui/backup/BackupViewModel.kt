/*
 * Exposes the recorded backups, mapped to BackupFile, and whether any expense exists to export,
 * both as LiveData built from repository flows. It launches BackupDeleteTask to delete a backup.
 */
package com.obnenor.expense.ui.backup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.data
import app.core.expense.ui.backup.BackupMapper
import app.expense.data.BackupRepository
import app.expense.data.ExpenseRepository
import app.ui.backup.BackupDeleteTask
import app.ui.backup.BackupFile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The backup screen: the backups made, whether there is anything to export, and deleting a backup.
 */
class BackupViewModel(
    application: Application,
    private val backupMapper: BackupMapper,
    val backupRepository: BackupRepository,
    expenseRepository: ExpenseRepository
) : AndroidViewModel(application) {

    /**
     * A result with null data becomes an empty list, which makes the screen show its empty text.
     */
    val backups: LiveData<List<BackupFile>> = backupRepository.getBackupAll()
        .map { result -> result.data.orEmpty().map(backupMapper::map) }
        .asLiveData()

    /**
     * Null data counts as 0, so export is enabled only for a count above 0; 3 expenses, for
     * example, enable it.
     */
    val canExport: LiveData<Boolean> = expenseRepository.getExpenseTotalCount()
        .map { result -> (result.data ?: 0) > 0 }
        .asLiveData()

    fun delete(backup: BackupFile) {
        viewModelScope.launch { BackupDeleteTask(this@BackupViewModel, backup)() }
    }
}
