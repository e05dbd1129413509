/*
 * Builds a BookingRepository by hand through the _Factory classes, nesting the network config
 * inside the remote services and those inside the repository. Tests thus get the same object chain
 * the app's component would build, from a context and two managers they supply.
 */
package com.mibetia.android.sport.booking;

import android.content.Context;

import com.mibetia.android.sport.booking.data.remote.apiservice.RemoteServices_Factory;
import com.mibetia.android.sport.booking.data.remote.config.NetworkAppConfig_Factory;
import com.mibetia.android.sport.booking.data.repo.BookingRepository;
import com.mibetia.android.sport.booking.data.repo.BookingRepository_Factory;
import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

/** The module's repository as the app's component builds it (through the committed factories). */
final class BookingWiring {
    private BookingWiring() {
    }

    /**
     * The caller's session and network managers reach only the network config, so tests decide
     * what it sees.
     */
    static BookingRepository repository(Context app, SessionManager session, NetworkManager network) {
        return BookingRepository_Factory.newInstance(
                RemoteServices_Factory.newInstance(app, NetworkAppConfig_Factory.newInstance(app, session, network)));
    }
}
