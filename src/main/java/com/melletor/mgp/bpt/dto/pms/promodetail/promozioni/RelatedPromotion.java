/*
 * Empty serializable class; Promotion keeps related promotions as Promotion objects instead.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;

public class RelatedPromotion implements Serializable {
}
