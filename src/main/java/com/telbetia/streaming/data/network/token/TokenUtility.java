/*
 * Declares an empty class in the token package, with no fields or methods.
 */
package com.telbetia.streaming.data.network.token;

public class TokenUtility {
}
