package org.cocos2dx.javascript;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** The messages logged under one tag, in order. */
final class Logs {
    static List<String> of(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The messages logged under one tag, then clears the whole log. */
    static List<String> take(String tag) {
        List<String> messages = of(tag);
        ShadowLog.clear();
        return messages;
    }
}
