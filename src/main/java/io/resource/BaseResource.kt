/*
 * Declares an empty internal abstract base type with no members.
 */
package io.resource

internal abstract class BaseResource
