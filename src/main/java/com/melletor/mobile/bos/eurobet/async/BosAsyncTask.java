package com.melletor.mobile.bos.eurobet.async;

import android.content.Context;
import android.os.AsyncTask;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of the app's tasks: {@link #call} runs one Delegate/ApiServices request off the main thread and
 * the answer goes to the registered listeners as a PropertyChangeEvent named after the task
 * ({@link #getPropertyName()}), on the main thread. A cancelled task reports nothing.
 *
 * @param <P> the execute(...) parameter type
 * @param <R> the answer handed to the listeners as the event's new value
 */
public abstract class BosAsyncTask<P, R> extends AsyncTask<P, Void, R> {

    protected final PropertyChangeSupport support = new PropertyChangeSupport(this);
    protected Context context;

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

    /** Same as {@link #addPropertyChangeListener}: some callers use this name. */
    public void addListener(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** The property name the callers listen for. */
    protected abstract String getPropertyName();

    /** The request, run on the background thread. */
    protected abstract R call(P[] params);

    /** The old value of the event; null unless a task has something to tell beside the answer. */
    protected Object getOldValue() {
        return null;
    }

    @SafeVarargs
    @Override
    protected final R doInBackground(P... params) {
        return call(params);
    }

    @Override
    protected void onPostExecute(R result) {
        if (!isCancelled()) {
            support.firePropertyChange(getPropertyName(), getOldValue(), result);
        }
    }
}
