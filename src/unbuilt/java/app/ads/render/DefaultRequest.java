/*
 * Builds Request messages starting from Request's default instance; both constructors behave the
 * same, and neither keeps the tag.
 */
package app.ads.render;

import proto.BuilderTag;

public final class DefaultRequest extends MessageBuilder implements ProtoType {
    public DefaultRequest(BuilderTag tag) {
        super(Request.getDefaultInstance());
    }

    public DefaultRequest() {
        super(Request.getDefaultInstance());
    }
}
