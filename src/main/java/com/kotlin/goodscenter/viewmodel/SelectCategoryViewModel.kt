/*
 * Holds a category tree and a set of selected category ids in lazily created MutableLiveData for
 * the screens that share this ViewModel. Each getter creates its LiveData on the first call and
 * reuses it afterwards. The setters post only to a LiveData that already exists, so a value set
 * before the matching getter has run is dropped. onCleared releases both.
 */
package com.kotlin.goodscenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kotlin.goodscenter.data.protocol.CategoryTree

class SelectCategoryViewModel : ViewModel() {

    private var _categoryTreeLiveData: MutableLiveData<CategoryTree>? = null
    fun getCategoryTreeLiveData(): MutableLiveData<CategoryTree> {
        return (_categoryTreeLiveData ?: MutableLiveData<CategoryTree>().also {
            _categoryTreeLiveData = it
        })
    }

    private var _selectedCategoryIdsLiveData: MutableLiveData<HashSet<Long>>? = null
    fun getSelectedCategoryIdsLiveData(): MutableLiveData<HashSet<Long>> {
        return (_selectedCategoryIdsLiveData ?: MutableLiveData<HashSet<Long>>().also {
            _selectedCategoryIdsLiveData = it
        })
    }

    override fun onCleared() {
        super.onCleared()
        _categoryTreeLiveData = null
        _selectedCategoryIdsLiveData = null
    }

    fun setCategoryTree(categoryTree: CategoryTree) {
        _categoryTreeLiveData?.postValue(categoryTree)
    }

    fun setSelectedCategoryIds(selectedCategoryIds: HashSet<Long>) {
        _selectedCategoryIdsLiveData?.postValue(selectedCategoryIds)
    }

}
