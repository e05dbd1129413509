/*
 * Builds the calcio oggi repository through its factories: a network config from the context,
 * session and network manager, wrapped in the remote services, which the repository receives.
 */
package com.mibetia.android.sport.calcioggi;

import android.content.Context;

import com.mibetia.android.sport.calcioggi.data.remote.apiservice.RemoteServices_Factory;
import com.mibetia.android.sport.calcioggi.data.remote.config.NetworkAppConfig_Factory;
import com.mibetia.android.sport.calcioggi.data.repo.CalcioOggiRepository;
import com.mibetia.android.sport.calcioggi.data.repo.CalcioOggiRepository_Factory;
import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

/** The module's repository as the app's component builds it (through the committed factories). */
final class CalcioOggiWiring {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private CalcioOggiWiring() {
    }

    static CalcioOggiRepository repository(Context app, SessionManager session, NetworkManager network) {
        return CalcioOggiRepository_Factory.newInstance(
                RemoteServices_Factory.newInstance(app, NetworkAppConfig_Factory.newInstance(app, session, network)));
    }
}
