// Stand-in for javadz.beanutils (an Android repackaging of Apache Commons BeanUtils that no registry serves):
// copies through the served commons-beanutils, property by property in name order (so a live event's defaultGame
// comes before its gameList and does not cut the list to its first game).
package javadz.beanutils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.commons.beanutils.PropertyUtils;

public final class BeanUtils {
    private BeanUtils() {
    }

    public static void copyProperties(Object dest, Object orig) throws IllegalAccessException, InvocationTargetException {
        PropertyDescriptor[] properties = PropertyUtils.getPropertyDescriptors(orig).clone();
        Arrays.sort(properties, Comparator.comparing(PropertyDescriptor::getName));
        for (PropertyDescriptor p : properties) {
            if (p.getReadMethod() != null && PropertyUtils.isWriteable(dest, p.getName())) {
                org.apache.commons.beanutils.BeanUtils.copyProperty(dest, p.getName(), p.getReadMethod().invoke(orig));
            }
        }
    }
}
