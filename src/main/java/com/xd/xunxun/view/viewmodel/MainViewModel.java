/*
 * Holds the latest weight both as text for LiveData observers and as a parsed double for direct
 * reads, plus a separate display string; setValue requires the setters to run on the main thread.
 */
package com.xd.xunxun.view.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    private MutableLiveData<String> weightLiveData = new MutableLiveData<>();
    private MutableLiveData<String> weighingShowInfo = new MutableLiveData<>();

    private double weight;


    public LiveData<String> getWeight() {
        if (weightLiveData == null) {
            weightLiveData = new MutableLiveData<>();
        }
        return weightLiveData;
    }

    public void setCurrentWeight(String weight) {
        weightLiveData.setValue(weight);
        try{
            // Unparsable text still reaches observers, but the double keeps its previous value:
            // "12.5" followed by "abc" leaves getWeightUnitDouble at 12.5.
            this.weight = Double.valueOf(weight);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * 获取当前重量数值
     */
    public double getWeightUnitDouble(){
        return weight;
    }

    public LiveData<String> getWeighingShowInfo() {
        if (weighingShowInfo == null) {
            weighingShowInfo = new MutableLiveData<>();
        }
        return weighingShowInfo;
    }

    public void setWeighingShowInfo(String info) {
        weighingShowInfo.setValue(info);

    }
}
