/*
 * Builds the change-password repository by hand, nesting the generated factories' newInstance
 * calls in the order the dependency graph needs. The network config comes first, from the context,
 * session and network manager; then come the remote services, the remote data source and finally
 * the repository. The fragment test passes its faked session and network manager here, so the
 * repository's calls reach the local backend.
 */
package com.mibetia.android.sport.changepassword;

import android.content.Context;

import com.mibetia.android.sport.changepassword.data.ChangePasswordRepositoryImpl_Factory;
import com.mibetia.android.sport.changepassword.data.remote.config.NetworkAppConfig_Factory;
import com.mibetia.android.sport.changepassword.data.remote.service.RemoteServices_Factory;
import com.mibetia.android.sport.changepassword.data.remote.source.ChangePasswordRemoteDataSourceImpl_Factory;
import com.mibetia.android.sport.changepassword.domain.ChangePasswordRepository;
import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

/** The module's objects as the app's component builds them (through the committed factories). */
final class ChangePasswordWiring {
    private ChangePasswordWiring() {
    }

    static ChangePasswordRepository repository(Context app, SessionManager session, NetworkManager network) {
        return ChangePasswordRepositoryImpl_Factory.newInstance(
                ChangePasswordRemoteDataSourceImpl_Factory.newInstance(
                        RemoteServices_Factory.newInstance(app, NetworkAppConfig_Factory.newInstance(app, session, network))));
    }
}
