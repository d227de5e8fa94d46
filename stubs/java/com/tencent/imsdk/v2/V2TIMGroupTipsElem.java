// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMGroupTipsElem, a group event (join, quit, ...) shown as a
// tip. This IM keeps no group events, so no message carries one.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupTipsElem implements Serializable {
}
