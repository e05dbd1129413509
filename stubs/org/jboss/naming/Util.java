// Stand-in for JBoss AS 4/5 org.jboss.naming.Util (jboss-naming, no Maven Central artifact):
// JNDI bind/unbind helpers that create missing intermediate subcontexts.
package org.jboss.naming;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public class Util {

    /** Binds value at name, replacing any binding and creating the intermediate contexts. */
    public static void rebind(Context ctx, String name, Object value) throws NamingException {
        Name n = ctx.getNameParser("").parse(name);
        Context sub = ctx;
        for (int i = 0; i < n.size() - 1; i++) {
            String atom = n.get(i);
            try {
                sub = (Context) sub.lookup(atom);
            } catch (NameNotFoundException e) {
                sub = sub.createSubcontext(atom);
            }
        }
        sub.rebind(n.get(n.size() - 1), value);
    }

    /** Removes the binding at name; a name that is not bound is ignored. */
    public static void unbind(Context ctx, String name) throws NamingException {
        try {
            ctx.unbind(name);
        } catch (NameNotFoundException ignored) {
            // already unbound
        }
    }
}
