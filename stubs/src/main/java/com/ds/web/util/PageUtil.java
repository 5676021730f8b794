// Stand-in for the platform's paging helper: wraps each item in a view and counts them.
package com.ds.web.util;

import com.ds.common.JDSException;
import com.ds.config.ListResultModel;

import java.util.ArrayList;
import java.util.List;

public class PageUtil {

    public static <T> ListResultModel<List<T>> getDefaultPageList(List<?> items, Class<T> view) throws JDSException {
        List<T> views = new ArrayList<T>();
        try {
            for (Object item : items) {
                views.add(view.getConstructor(item.getClass()).newInstance(item));
            }
        } catch (ReflectiveOperationException e) {
            throw new JDSException("Cannot build " + view.getSimpleName() + ": " + e, 500);
        }
        ListResultModel<List<T>> result = new ListResultModel<List<T>>();
        result.setData(views);
        result.setSize(views.size());
        return result;
    }
}
