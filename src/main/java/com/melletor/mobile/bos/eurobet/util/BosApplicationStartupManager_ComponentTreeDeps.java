/*
 * Empty final class with no members, state or behaviour.
 */
package com.melletor.mobile.bos.eurobet.util;

public final class BosApplicationStartupManager_ComponentTreeDeps {
}
