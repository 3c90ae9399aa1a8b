// Stands in for the Tencent IM SDK's TIMConversationType (not served by any registry).
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
