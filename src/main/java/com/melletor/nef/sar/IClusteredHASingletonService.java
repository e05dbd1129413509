/*
 * Lifecycle contract for a JNDI-named service, with create/start/stop/destroy hooks, singleton
 * start and stop, and a master flag.
 */
package com.melletor.nef.sar;

public interface IClusteredHASingletonService {
	public void create() throws Exception;
	public void start() throws Exception;
	public void startSingleton() throws Exception;
	public void stop();
	public void stopSingleton() throws Exception;
	public void destroy();
	public String getJndiName();
	public boolean isMaster();
}
