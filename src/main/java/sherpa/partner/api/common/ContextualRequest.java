package sherpa.partner.api.common;

/**
 * A contextual request object.
 *
 * Carries the id of the user making the request.
 */
public class ContextualRequest {

    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int requesterId;

    protected ContextualRequest() { }

    protected ContextualRequest(final int requesterId) {
        this.requesterId = requesterId;
    }

    public int getRequesterId() { return this.requesterId; }
}
