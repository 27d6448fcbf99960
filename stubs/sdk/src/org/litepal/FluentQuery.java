// Stand-in for LitePal's org.litepal.FluentQuery: a query with a where condition, run by find.
package org.litepal;

import org.litepal.crud.CrudHandler;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String[] mConditions;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String where = null;
        String[] args = null;
        if (mConditions != null && mConditions.length > 0) {
            where = mConditions[0];
            args = Arrays.copyOfRange(mConditions, 1, mConditions.length);
        }
        // Always ordered by id, unlike LitePal, which orders only after order().
        return CrudHandler.query(modelClass, where, args, "id", null);
    }
}
