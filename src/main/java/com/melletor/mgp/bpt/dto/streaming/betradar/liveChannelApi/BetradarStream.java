/*
 * Describes a stream by its base URI, its name, and its SMIL and M3U8 URIs, all kept as plain
 * properties; getUrl combines the base URI and the name into the full stream address.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.liveChannelApi;

import java.io.Serializable;

import javax.ws.rs.core.UriBuilder;

public class BetradarStream implements Serializable {
	private String uri;
	private String name;
	private String smilUri;
	private String m3u8Uri;
	
	public String getUri() {
		return uri;
	}
	public void setUri(String uri) {
		this.uri = uri;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSmilUri() {
		return smilUri;
	}
	public void setSmilUri(String smilUri) {
		this.smilUri = smilUri;
	}
	public String getM3u8Uri() {
		return m3u8Uri;
	}
	public void setM3u8Uri(String m3u8Uri) {
		this.m3u8Uri = m3u8Uri;
	}
	
	public String getUrl(){
	    UriBuilder uriBuilder = UriBuilder.fromUri(uri);
	    String query = uriBuilder.build().getQuery();
	    if (query == null || query.isEmpty())
	         return uri+name;
	    else
	        return uriBuilder.path(name).build().toString();
	}
}
