#!/bin/sh
# Checks the packed app's identity against BuildConfig.java and each id of R.java
./build.sh || exit 1
j=src/main/java/ru/ixtania/mobile/risovarnya
v() { sed -n "s/.* $1 = //p" $j/BuildConfig.java | tr -d '";'; }
aapt dump badging target/app.ap_ >target/badging.txt
aapt dump resources target/app.ap_ >target/resources.txt
p=0 f=0
check() { if grep -qF "$2" target/$1; then p=$((p+1)); else f=$((f+1)); echo "FAILED: $2"; fi; }
check badging.txt "package: name='$(v APPLICATION_ID)' versionCode='$(v VERSION_CODE)' versionName='$(v VERSION_NAME)'"
for r in $(awk '/ class /{t=$5} / int /{split($4,f,/[=;]/); n=f[1]; if(t=="style")gsub("_",".",n); print f[2]"|"t"/"n}' $j/R.java); do
  check resources.txt "spec resource ${r%|*} $(v APPLICATION_ID):${r#*|}:"
done
echo "$p passed, $f failed"
[ $f = 0 ]
