/*
 * Develops a system bet by running the work for each of its cardinalities as a separate task on
 * its own thread, with no more tasks started up front than there are available processors.
 * computeSystemMT stores the bet, the bonus info and a fresh result holder in static fields,
 * queues one ThreadSviluppo per cardinality and starts the first batch. Each finished worker
 * reports END_TASK to the shared instance. That instance's propertyChange then starts the next
 * queued task or, once the pending count reaches zero, completes the result and announces
 * END_SVILUPPO_EVENT. The queue, the counter and the result are static and guarded by sync.
 */
package com.melletor.mgp.bpt.dto.bet.system.sviluppo;

import com.melletor.mgp.bpt.dto.bet.BonusInfo;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Generatore degli sviluppi di un sistema che calcola ogni cardinalita' in un thread separato, avviando al massimo
 * tanti thread quanti sono i core disponibili.
 */
@Deprecated
public class GeneratoreSviluppiMultiThread extends GeneratoreSviluppi implements PropertyChangeListener {

    /** The Constant END_SVILUPPO_EVENT. */
    protected static final String END_SVILUPPO_EVENT = "fine sviluppo";

    /** The number of cores. */
    private static int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    /** The systems map. */
    private static ConcurrentHashMap<Integer, ThreadSviluppo> sviluppiMap;

    /** The sviluppo system bet. */
    private static SviluppoSystemBet sviluppoSystemBet;

    /** The number systems. */
    private static int numeroSistemi;

    /** The instance. */
    private static GeneratoreSviluppiMultiThread instance = new GeneratoreSviluppiMultiThread();

    /** The bonus info. */
    private static BonusInfo bonusInfo;

    /** The system bet. */
    private static SystemBet systemBet;

    /** The Constant sync. */
    private static final Object sync = new Object();

    /** The listener list. */
    private List<PropertyChangeListener> listenerList = new ArrayList<PropertyChangeListener>();

    /**
     * Adds the property change listener.
     * 
     * @param listener the listener
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Workers report only to the static instance, so END_SVILUPPO_EVENT reaches only listeners
        // added to that object.
        this.listenerList.add(listener);
    }

    /**
     * Notify property change event.
     * 
     * @param source the source
     * @param propertyName the property name
     * @param oldValue the old value
     * @param newValue the new value
     */
    protected void notifyPropertyChangeEvent(Object source, String propertyName,
            Object oldValue, Object newValue) {
        PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(source, propertyName,
                oldValue, newValue);
        // Listeners run on the caller's thread; from propertyChange that is the worker that just
        // finished, still holding sync.
        for (PropertyChangeListener currArrayElem : this.listenerList) {
            currArrayElem.propertyChange(propertyChangeEvent);
        }
    }

    /**
     * Compute system multi thread.
     * 
     * @param systemBet the system bet
     * @param bonusInfo the bonus info
     */
    private static void computeSystemMT(SystemBet systemBet, BonusInfo bonusInfo) {
        // Start time; propertyChange sets after only when the last task ends, so the elapsed time
        // covers every thread.
        before = System.currentTimeMillis();

        sviluppoSystemBet = new SviluppoSystemBet();
        // Each call gets a fresh queue and result holder, and every worker writes into this same
        // SviluppoSystemBet.
        sviluppiMap = new ConcurrentHashMap<Integer, ThreadSviluppo>();

        GeneratoreSviluppiMultiThread.systemBet = systemBet;
        GeneratoreSviluppiMultiThread.bonusInfo = bonusInfo;
        systemBet.setCircularReference();

        // Queues one task per cardinality, keyed by its cardinality number; numeroSistemi counts
        // the tasks still to finish.
        for (SystemCardinality cardinalita : systemBet.getSystemCardinalityNList()) {
            ThreadSviluppo threadSviluppo =
                    new ThreadSviluppo(GeneratoreSviluppiMultiThread.systemBet, sviluppoSystemBet, cardinalita, GeneratoreSviluppiMultiThread.bonusInfo);
            threadSviluppo.addPropertyChangeListener(instance);
            sviluppiMap.put(cardinalita.getCardinality(), threadSviluppo);

            numeroSistemi++;
        }

        if (debug) {
            System.out.println("Number of core: " + NUMBER_OF_CORES);
        }

        // Starts up to NUMBER_OF_CORES tasks and stops once the queue is empty. For example, three
        // cardinalities on eight cores give three starts and then a break. Workers that finish
        // early may already be taking queued tasks meanwhile.
        for (int i = 0; i < NUMBER_OF_CORES; i++) {
            startThreadSviluppo();
            synchronized (sync) {
                if (sviluppiMap.isEmpty()) {
                    break;
                }
            }
        }
    }

    /**
     * Property change.
     * 
     * @param event the event
     */
    @Override
    public void propertyChange(PropertyChangeEvent event) {

        // Runs on the worker thread that just finished; only the event name is checked, not its
        // value.
        if (event.getPropertyName().equals(ThreadSviluppo.END_TASK)) {
            synchronized (sync) {
                numeroSistemi--;

                // Replaces each finished task with a queued one, so the number running stays
                // constant until the queue is empty.
                if (!sviluppiMap.isEmpty()) {
                    startThreadSviluppo();
                } else {
                    // An empty queue only means every task has started; the counter reaching zero
                    // means every task has also finished, so this block runs once.
                    if (numeroSistemi == 0) {
                        setSystemInfo(systemBet, sviluppoSystemBet, bonusInfo);
                        after = System.currentTimeMillis();
                        printTimeElapsed();
                        // The completed SviluppoSystemBet is passed as the event's new value.
                        notifyPropertyChangeEvent("", GeneratoreSviluppiMultiThread.END_SVILUPPO_EVENT, "", sviluppoSystemBet);
                    }
                }
            }

        }
    }

    /**
     * Start thread sviluppo.
     */
    private static void startThreadSviluppo() {
        // The lock is reentrant, so propertyChange can call this while it already holds sync; it
        // keeps two finishing workers from taking the same task.
        synchronized (sync) {
            if (sviluppiMap.isEmpty()) {
                return;
            }

            // Takes whichever task the map yields first, which follows hash order rather than
            // cardinality order.
            ThreadSviluppo threadSviluppo = sviluppiMap.values().toArray(new ThreadSviluppo[] {})[0];
            sviluppiMap.remove(threadSviluppo.getCardinality());

            if (debug) {
                System.out.println("ThreadSviluppo started cardinality " + threadSviluppo.getCardinality());
            }
            new Thread(threadSviluppo).start();
        }
    }

    /**
     * Runnable that develops one cardinality of the bet and then fires END_TASK, carrying that
     * cardinality, to its listeners.
     */
    static class ThreadSviluppo implements Runnable {

        public static final String END_TASK = "ThreadSviluppo";
        private final SystemBet systemBet;
        private final SviluppoSystemBet sviluppoSystemBet;
        private final SystemCardinality system;
        private BonusInfo bonusInfo;
        private List<PropertyChangeListener> listenerList = new ArrayList<PropertyChangeListener>();

        public int getCardinality() {
            return system.getCardinality();
        }

        ThreadSviluppo(SystemBet systemBet,
                       SviluppoSystemBet sviluppoSystemBet,
                       SystemCardinality system,
                       BonusInfo bonusInfo) {
            this.systemBet = systemBet;
            this.sviluppoSystemBet = sviluppoSystemBet;
            this.system = system;
            this.bonusInfo = bonusInfo;
        }

        public void addPropertyChangeListener(PropertyChangeListener listener) {
            this.listenerList.add(listener);
        }

        protected void notifyPropertyChangeEvent(Object source, String propertyName,
                Object oldValue, Object newValue) {
            PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(source, propertyName,
                    oldValue, newValue);
            for (PropertyChangeListener currArrayElem : this.listenerList) {
                currArrayElem.propertyChange(propertyChangeEvent);
            }
        }

        @Override
        public void run() {
            // Each task gets its own AuxOutcomeStatus built from the bet, while the result holder
            // is shared by all tasks.
            computeSystemByCardinality(systemBet, sviluppoSystemBet, system, bonusInfo,
                    new AuxOutcomeStatus(systemBet));
            if (debug) {
                System.out.println("ThreadSviluppo ended cardinality " + system.getCardinality());
            }
            // Fired only after the work completes, so the receiver can count this task as done.
            notifyPropertyChangeEvent(this, ThreadSviluppo.END_TASK, "", system.getCardinality());
        }
    }
}
