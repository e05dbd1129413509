/*
 * Reuses ResponseGamesByEvent's state and game lookup unchanged, with no new members.
 */
package com.melletor.mgp.bpt.dto.program.response.adapter;

import java.io.Serializable;

public class ResponseGamesByPlayer extends ResponseGamesByEvent implements Serializable, ResponseEvent  {
}
