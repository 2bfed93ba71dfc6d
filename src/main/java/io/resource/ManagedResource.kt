/*
 * Contract for a resource with explicit open and close calls, paired by use.
 */
package io.resource

interface ManagedResource {

    fun open()
    fun close()

}
