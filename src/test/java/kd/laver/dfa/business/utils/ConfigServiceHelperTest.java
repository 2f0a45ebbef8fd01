package kd.laver.dfa.business.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConfigServiceHelperTest {

    @Test
    void mongoUserAndPasswordAreEncodedInTheUrl() {
        System.setProperty("mongo_config", "{\"mongo_endpoint\":\"db.local:27017\",\"mongo_user\":\"u@x\",\"mongo_pwd\":\"p:w/d\"}");
        try {
            assertEquals("mongodb://u%40x:p%3Aw%2Fd@db.local:27017", ConfigServiceHelper.getMongoDbUrl());
        } finally {
            System.clearProperty("mongo_config");
        }
    }
}
