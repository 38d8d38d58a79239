/*
 * Empty event type with no fields, so only its type carries meaning.
 */
package com.xd.xunxun.view.findlogistics.event;

import lombok.Data;

@Data
public class ShowVehicleDemandShadowEvent {
}
