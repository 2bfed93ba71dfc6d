/*
 * Declares the data operations for MarketProductInfo rows. Reads come back as LiveData lists
 * filtered by category, by ret, by an order flag or by order id. Writes change a product's count
 * or order status, clear a ret's cart, insert or delete rows, or empty the table.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;

import java.util.List;

public interface ProductDao {

    LiveData<List<MarketProductInfo>> getAll();

    LiveData<List<MarketProductInfo>> getAllByCatAndRet(String catName, String ret);

    LiveData<List<MarketProductInfo>> getAllByCatAndRetByOrder(String catName, String ret,boolean isSelected);


    LiveData<List<MarketProductInfo>> getAllByRetByOrdered(String ret,boolean isSelected);

    LiveData<List<MarketProductInfo>> getAllByRet(String ret);

    LiveData<List<MarketProductInfo>> getAllByOderId(String orderId,String ret);

    /**
     * The write methods return nothing, so callers see their effect only by observing the LiveData
     * queries.
     */
    void updateCount(String productNameID,int count);

    void updateOrderStatus(String productNameID,boolean isSelected,String orderId);

    void clearRetCart(String retId);

    /**
     * Takes an array of ids but yields at most one product through its LiveData.
     */
    LiveData<MarketProductInfo> loadAllByIds(int[] productIds);


    void insert(MarketProductInfo product);

    void insertAll(List<MarketProductInfo> product);

    void delete(MarketProductInfo users);

    void nukeTable();
}
