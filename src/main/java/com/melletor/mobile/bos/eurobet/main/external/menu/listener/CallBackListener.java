/*
 * Callback that receives the group position of a clicked sub item.
 */
package com.melletor.mobile.bos.eurobet.main.external.menu.listener;

public interface CallBackListener {

    void subItemClick(int groupPosition);

}
