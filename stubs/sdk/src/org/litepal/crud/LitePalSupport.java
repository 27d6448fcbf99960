// Stand-in for LitePal's org.litepal.crud.LitePalSupport: the base class of stored beans. Its
// fields of plain types are the columns of a table named after the class (see CrudHandler).
package org.litepal.crud;

public class LitePalSupport {

    /** Row id in the class's table; 0 while the bean is not stored. */
    long baseObjId;

    /** Inserts the bean, or updates its row when it was saved or read before. False on failure. */
    public boolean save() {
        try {
            CrudHandler.save(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Deletes the bean's row; returns the number of rows deleted. */
    public int delete() {
        return CrudHandler.delete(this);
    }
}
