#!/bin/sh
# Compiles the classes and packs the manifest and resources, under R's ids, into target/app.ap_
set -e
mkdir -p target/classes target/res/values
javac -d target/classes src/main/java/ru/ixtania/mobile/risovarnya/*.java
awk 'BEGIN{print "<resources>"} / class /{t=$5} / int /{split($4,f,/[=;]/); n=f[1]; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""f[2]"\" />"} END{print "</resources>"}' src/main/java/ru/ixtania/mobile/risovarnya/R.java >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
