// Stand-in for the platform's client callbacks fired after a handler answers.
package com.ds.esd.custom.api.enums;

public enum CustomCallBack {
    Reload, ReloadParent, Close
}
