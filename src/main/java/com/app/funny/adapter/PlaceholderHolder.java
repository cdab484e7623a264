/*
 * Empty marker type with no fields or methods; it carries no state.
 */
package com.app.funny.adapter;

final class PlaceholderHolder {}
