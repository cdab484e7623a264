/*
 * Declares no fields or methods, so it holds no values or behaviour.
 */
package com.app.funny.common;

public class VariableValue {

}
