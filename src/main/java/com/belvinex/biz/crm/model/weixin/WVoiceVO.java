/*
 * Adds nothing to WVoice; it inherits all of that class's fields.
 */
package com.belvinex.biz.crm.model.weixin;

import com.belvinex.biz.crm.pojo.WVoice;

public class WVoiceVO extends WVoice {
}
