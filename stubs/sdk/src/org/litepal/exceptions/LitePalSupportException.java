// Stand-in for LitePal's org.litepal.exceptions.LitePalSupportException: thrown when a query or
// write of the stand-in ORM fails.
package org.litepal.exceptions;

public class LitePalSupportException extends RuntimeException {

    public LitePalSupportException(String message, Throwable cause) {
        super(message, cause);
    }
}
