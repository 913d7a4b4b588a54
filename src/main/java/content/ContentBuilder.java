/*
 * Produces a finished ContentPayload from whatever state the implementation has collected.
 */
package content;

public interface ContentBuilder {
    ContentPayload buildContent();
}
