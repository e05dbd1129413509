package com.melletor.nef.ejb;

import static org.junit.Assert.assertSame;

import com.melletor.nef.InMemoryJndi;

import java.lang.reflect.Proxy;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;

import org.junit.Test;

/**
 * ResourceLocator finds a session bean's home in the JNDI tree (an in-memory one, as a JBoss server binds it),
 * creates the bean through the home and narrows it: a local bean by its name, a remote one through the naming
 * factory and provider URL a client of the server gives.
 */
public class ResourceLocatorTest {

    public interface Wallet extends EJBObject {
    }

    public interface WalletHome extends EJBHome {
        Wallet create();
    }

    public interface LocalWallet extends EJBLocalObject {
    }

    public interface LocalWalletHome extends EJBLocalHome {
        LocalWallet create();
    }

    /** A container-made object of the interface; a home's create() answers the given bean. */
    private static <T> T bean(Class<T> type, Object created) {
        return type.cast(Proxy.newProxyInstance(ResourceLocatorTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> "create".equals(method.getName()) ? created : null));
    }

    @Test
    public void findsLocalAndRemoteBeans() throws Exception {
        InMemoryJndi.install();
        LocalWallet local = bean(LocalWallet.class, null);
        Wallet remote = bean(Wallet.class, null);
        InMemoryJndi.bind("ejb/LocalWallet", bean(LocalWalletHome.class, local));
        InMemoryJndi.bind("ejb/Wallet", bean(WalletHome.class, remote));
        ResourceLocator locator = new ResourceLocator() {
        };

        assertSame(local, locator.getLocalEJB("ejb/LocalWallet", LocalWallet.class));
        assertSame(remote, locator.getRemoteEJB("ejb/Wallet", Wallet.class, false, null, "jnp://127.0.0.1:1099"));
    }
}
