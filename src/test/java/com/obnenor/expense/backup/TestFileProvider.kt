/*
 * Serves content URIs under a test authority: a query on any of them returns one row whose display
 * name is the URI's last path segment, and writes change nothing.
 */
package com.obnenor.expense.backup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns

/** The provider behind the content URIs the document picker hands the app: it tells their names. */
class TestFileProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

    override fun getType(uri: Uri) = "application/vnd.ms-excel"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.obnenor.expense.test.files"
        /**
         * For example uri("backup.xls") gives a URI whose query names it "backup.xls"; the name is
         * appended as it is, so a name with a slash adds segments and the query returns only the
         * part after the last one.
         */
        fun uri(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
    }
}
