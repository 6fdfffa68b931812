/*
 * Serializable response type that fixes BaseResponse's payload type to Object and adds no members.
 */
package com.zalveria.szdq.net;

import java.io.Serializable;

import app.net.BaseResponse;

public class PublicData extends BaseResponse<Object> implements Serializable {

}
