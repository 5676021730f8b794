// Stand-in for the platform's menu items that a handler can be bound to.
package com.ds.esd.custom.enums;

public enum CustomMenuItem {
    editor, reload, delete
}
