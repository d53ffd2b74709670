/*
 * Serializable holder for a user id, a mobile number and problem text; userId is a Long wrapper
 * and may be null.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

public class FeedRequest implements Serializable {
    public Long userId;
    public String mobile;
    public String problem;
}
