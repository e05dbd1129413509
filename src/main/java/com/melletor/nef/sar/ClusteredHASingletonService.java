package com.melletor.nef.sar;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.jboss.naming.Util;

/**
 * Hides the JNDI-bound service on every node and rebinds it only on the node acting as master.
 */
public abstract class ClusteredHASingletonService implements
		IClusteredHASingletonService {
	protected boolean master = false;
	protected String jndiName;
	protected Object reference;

	public ClusteredHASingletonService(String jndiName) {
		super();
		this.jndiName = jndiName;
	}

	@Override
	public void create() {
	}
	
	@Override
	public void start() throws NamingException {
		final Context ctx = new InitialContext();
        // Keep the looked-up object before unbinding it, because startSingleton rebinds this same
        // reference. So start must run first.
        final Object reference = ctx.lookup(this.jndiName);
        this.reference = reference;

        //Unbind il servizio da JNDI in modo da renderlo inaccessibile
        //dalle applicazioni.
        Util.unbind(ctx, this.jndiName);
	}
	
	@Override
	public void stop() {
	}

	@Override
	public void destroy() {
		this.reference = null;
	}

	@Override
	public void startSingleton() throws NamingException {
		// The flag turns true before the rebind, so it still reads true if the rebind then throws.
		master = true;
        final Context ctx = new InitialContext();
        //Dopo che il master e' stato correttamente settata, viene bindata sullo stesso il servizio.
        Util.rebind(ctx, this.jndiName, this.reference);
	}

	@Override
	public void stopSingleton() throws NamingException {
		master = false;
        final Context ctx = new InitialContext();
        //Unbind il servizio da JNDI in modo da renderlo inaccessibile.
        Util.unbind(ctx, this.jndiName);
	}

	@Override
	public boolean isMaster() {
		return master;
	}

	public String getJndiName() {
		return jndiName;
	}
}
