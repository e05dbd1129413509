/*
 * Single-method callback type whose run takes no arguments and returns nothing.
 */
package com.library.virtual.dto;

public interface VirtualTask {
  void run();
}
