// Stand-in of the host platform's exception (kd.bos.exception).
package kd.bos.exception;

public class KDException extends RuntimeException {

    public KDException(ErrorCode errorCode) {
        // Only the message is kept and the ErrorCode is dropped, unlike the platform's
        // KDException, which holds it for getErrorCode.
        super(errorCode.getMessage());
    }

    protected KDException(String message) {
        super(message);
    }
}
