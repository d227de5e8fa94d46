// Stand-in for the chat UI kit's ILayout (com.tencent.qcloud.tuicore.component.interfaces): marks the kit's
// composite layouts. The app's layouts declare their own members.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface ILayout {
}
