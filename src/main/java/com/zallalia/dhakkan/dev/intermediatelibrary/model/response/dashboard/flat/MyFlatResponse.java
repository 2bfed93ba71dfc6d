/*
 * Reuses every member of FlatTable as a response type without adding any.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;

public class MyFlatResponse extends FlatTable
{
}
