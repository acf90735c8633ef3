/*
 * Reads the province and city tree from a JSON asset once in onCreate and flattens it, in file
 * order, into one list of city names shown as plain rows. The tapped position indexes that same
 * list, so the returned name matches the row shown. MainActivity takes the answer under request
 * 100.
 */
package com.lantario.lixun110ccd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.model.PositionModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: lists every city of assets/gityjson.txt. A tap answers RESULT_CANCELED with the city's
 * name as "lngCityName".
 */
public class LXMainAddressActivity extends BaseActivity {

    private ListView mCityList;
    private List<String> cities = new ArrayList<>();

    @Override
    protected int getContentView() {
        setTitle("选择城市");
        setRightBtnVisible(false);
        return R.layout.activity_lx_main_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCityList = (ListView) findViewById(R.id.address_city_list);
        // Provinces themselves are not listed, only their cities; two provinces with three cities
        // each give six rows.
        for (PositionModel province : readPositions()) {
            for (PositionModel city : province.getCities()) {
                cities.add(city.getName());
            }
        }
        mCityList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        mCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("lngCityName", cities.get(position));
                // MainActivity checks for data rather than for the result code, so RESULT_CANCELED
                // still delivers the city.
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
    }

    /**
     * 省、市、区三级地址，读自 assets/gityjson.txt
     */
    private List<PositionModel> readPositions() {
        try {
            InputStream is = getAssets().open("gityjson.txt");
            InputStreamReader reader = new InputStreamReader(is, "UTF-8");
            // Gson maps the whole JSON array from the reader straight into PositionModel objects.
            List<PositionModel> list = new Gson().fromJson(reader, new TypeToken<List<PositionModel>>() {
            }.getType());
            reader.close();
            return list;
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, which ends onCreate.
            throw new RuntimeException(e);
        }
    }
}
