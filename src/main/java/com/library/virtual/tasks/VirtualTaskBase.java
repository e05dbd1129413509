package com.library.virtual.tasks;

import android.os.AsyncTask;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Background task of the football betslip whose result is handed to its listeners as a property change
 * (property name, null, result) on the main thread.
 */
@SuppressWarnings("deprecation")
abstract class VirtualTaskBase<P, R> extends AsyncTask<P, Void, R> {

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private final String propertyName;

    VirtualTaskBase(String propertyName) {
        this.propertyName = propertyName;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

    @Override
    protected void onPostExecute(R result) {
        support.firePropertyChange(propertyName, null, result);
    }
}
