// Stand-in for the chat UI kit's BaseFragment (com.tencent.qcloud.tuicore.component.fragments): the kit's base
// fragment, an androidx Fragment.
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
