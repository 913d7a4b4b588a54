/*
 * HTTP verbs an ApiRequest can use; the constant's name is sent as the method.
 */
package core;

public enum RequestMethod {
    GET
}
