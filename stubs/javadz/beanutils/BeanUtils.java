// Stand-in for javadz.beanutils (an Android repackaging of Apache Commons BeanUtils that no registry serves):
// delegates to the served commons-beanutils.
package javadz.beanutils;

import java.lang.reflect.InvocationTargetException;

public final class BeanUtils {
    private BeanUtils() {
    }

    public static void copyProperties(Object dest, Object orig) throws IllegalAccessException, InvocationTargetException {
        org.apache.commons.beanutils.BeanUtils.copyProperties(dest, orig);
    }
}
