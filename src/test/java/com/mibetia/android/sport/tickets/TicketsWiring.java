/*
 * Builds a TicketRepository the way the module's generated factories do: a NetworkAppConfig from
 * the context and the session and network managers, RemoteServices over that config, and the
 * repository over the services. The private constructor keeps the class to its one static method.
 */
package com.mibetia.android.sport.tickets;

import android.content.Context;

import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;
import com.mibetia.android.sport.tickets.data.remote.apiservice.RemoteServices_Factory;
import com.mibetia.android.sport.tickets.data.remote.config.NetworkAppConfig_Factory;
import com.mibetia.android.sport.tickets.data.repo.TicketRepository;
import com.mibetia.android.sport.tickets.data.repo.TicketRepository_Factory;

/** The module's repository as the app's component builds it (through the committed factories). */
final class TicketsWiring {
    private TicketsWiring() {
    }

    static TicketRepository repository(Context app, SessionManager session, NetworkManager network) {
        return TicketRepository_Factory.newInstance(
                RemoteServices_Factory.newInstance(app, NetworkAppConfig_Factory.newInstance(app, session, network)));
    }
}
