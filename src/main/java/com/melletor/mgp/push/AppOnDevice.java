/*
 * Records one game on a device, its cloud id and whether it is registered. Unlike the promo and
 * push info beans, it is not Serializable.
 */
package com.melletor.mgp.push;

public class AppOnDevice {

	protected int gameId;
	protected String cloudId;
	/**
	 * Starts as false until setRegistered is called.
	 */
	private boolean registered;
	
	public int getGameId() {
		return gameId;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public String getCloudId() {
		return cloudId;
	}
	public void setCloudId(String cloudId) {
		this.cloudId = cloudId;
	}
	public boolean isRegistered() {
		return registered;
	}
	public void setRegistered(boolean registered) {
		this.registered = registered;
	}
	@Override
	public String toString() {
		return "AppOnDevice{" +
				"gameId=" + gameId +
				", cloudId='" + cloudId + '\'' +
				", registered=" + registered +
				'}';
	}
}
