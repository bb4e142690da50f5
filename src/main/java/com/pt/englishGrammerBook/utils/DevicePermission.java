/*
 * Declares an empty utility class with no fields or methods.
 */
package com.pt.englishGrammerBook.utils;

public class DevicePermission {
}
