package com.obnenor.expense;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.di.ExpenseApplicationBase;
import app.di.LocaleContextTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Application class; supplies the WorkManager configuration with the injected worker factory.
 */
public final class ExpenseApplication extends ExpenseApplicationBase implements Configuration.Provider {
    /**
     * Factory the WorkManager configuration uses to create workers.
     */
    public HiltWorkerFactory workerFactory;

    /**
     * Builds the WorkManager configuration that uses {@link #workerFactory}.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        HiltWorkerFactory factory = this.workerFactory;
        // If workerFactory was never assigned, no configuration is returned; the throw ends the
        // method even if k.j returns.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
            throw null;
        }
        builder.setWorkerFactory(factory);
        Configuration configuration = builder.build();
        Intrinsics.checkNotNullExpressionValue(configuration, "androidx.work.Configurat…ory)\n            .build()");
        return configuration;
    }

    /**
     * Runs {@link LocaleContextTask} to completion and attaches the context it returns.
     */
    @Override
    public void attachBaseContext(Context context) {
        // The cast requires m0 to return a Context; the task is built on the incoming context.
        super.attachBaseContext((Context) c.d.a.a.a.m0(null, new LocaleContextTask(context, null), 1, null));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
