package rest;

/** A call to the app's REST API, handed back with its answer. */
public interface ApiCall {
}
